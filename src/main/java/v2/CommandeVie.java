/*
 * Command that makes its cell live and, when inverted, makes it die.
 */
package v2;

public class CommandeVie extends Commande {
	public CommandeVie(Cellule cel) {
		super(cel);
	}

	public void executer() {
		cellule.vit();
	}

	public void executerInverse() {
		cellule.meurt();
	}
}
