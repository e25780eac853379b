/*
 * Keeps the inherited survival rule but queues a CommandeVie for dead cells with three or six live
 * neighbours.
 */
package v2;

public class VisiteurRegles2 extends VisiteurClassique {
	public VisiteurRegles2(JeuDeLaVie unJeu) {
		super(unJeu);
	}

	public void visiteCelluleMorte(Cellule cel) {
		int nb = cel.nombreVoisinesVivantes();
		if (nb == 3 || nb == 6) {
			jeu.ajouteCommande(new CommandeVie(cel));
		}
	}

	public String getNomRegle() {
		return "HighLife";
	}
}
