/*
 * Reversible command: executing kills its cell, and undoing makes it live again.
 */
package v2;

public class CommandeMeurt extends Commande {
	public CommandeMeurt(Cellule cel) {
		super(cel);
	}

	public void executer() {
		cellule.meurt();
	}

	public void executerInverse() {
		cellule.vit();
	}
}
