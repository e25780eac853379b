/*
 * Alternative rule built on the same two callbacks, which queues deaths and births by neighbour
 * count.
 */
package v2;

public class VisiteurRegles3 extends Visiteur {
	public VisiteurRegles3(JeuDeLaVie unJeu) {
		super(unJeu);
	}

	public void visiteCelluleVivante(Cellule cel) {
		int nb = cel.nombreVoisinesVivantes();
		// A live cell therefore survives with 3, 4, 6, 7 or 8 live neighbours.
		if (nb < 3 || nb == 5) {
			jeu.ajouteCommande(new CommandeMeurt(cel));
		}
	}

	public void visiteCelluleMorte(Cellule cel) {
		int nb = cel.nombreVoisinesVivantes();
		// A dead cell is born with 3, 6, 7 or 8 live neighbours.
		if (nb == 3 || nb >= 6) {
			jeu.ajouteCommande(new CommandeVie(cel));
		}
	}

	public String getNomRegle() {
		return "Jour et nuit";
	}
}
