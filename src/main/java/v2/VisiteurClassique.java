/*
 * Standard rule: a live cell with fewer than two or more than three live neighbours is queued to
 * die, and a dead cell with exactly three gets a CommandeVie.
 */
package v2;

public class VisiteurClassique extends Visiteur {
	public VisiteurClassique(JeuDeLaVie unJeu) {
		super(unJeu);
	}

	public void visiteCelluleVivante(Cellule cel) {
		int nb = cel.nombreVoisinesVivantes();
		if (nb < 2 || nb > 3) {
			jeu.ajouteCommande(new CommandeMeurt(cel));
		}
	}

	public void visiteCelluleMorte(Cellule cel) {
		if (cel.nombreVoisinesVivantes() == 3) {
			jeu.ajouteCommande(new CommandeVie(cel));
		}
	}

	public String getNomRegle() {
		return "Classique";
	}
}
