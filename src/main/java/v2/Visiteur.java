/*
 * Game rule visiting living and dead cells separately, with a name for display.
 */
package v2;

public abstract class Visiteur {
	protected JeuDeLaVie jeu;
	public Visiteur(JeuDeLaVie unJeu) {
	jeu = unJeu;
	}

	public abstract void visiteCelluleVivante(Cellule cel);
	public abstract void visiteCelluleMorte(Cellule cel);
	public abstract String getNomRegle();
}
