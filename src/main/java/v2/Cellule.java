/*
 * Cell at fixed grid coordinates whose behaviour is delegated to a swappable state object; it
 * counts live neighbours through the game's grid lookup.
 */
package v2;

public class Cellule {
	private CelluleEtat etat;
	private int x;
	private int y;
	private JeuDeLaVie jeu;

	public Cellule(int x, int y, JeuDeLaVie unJeu) {
		this.x = x;
		this.y = y;
		jeu = unJeu;
		etat = new CelluleEtatMort();
	}

	public void vit() {
		etat = etat.vit();
	}

	public void meurt() {
		etat = etat.meurt();
	}

	public boolean estVivante() {
		return etat.estVivante();
	}

	public void accepte(Visiteur v) {
		etat.accepte(v, this);
	}

	public int nombreVoisinesVivantes() {
		int nb = 0;
		for (int i = x - 1; i <= x + 1; i++) {
			for (int j = y - 1; j <= y + 1; j++) {
				Cellule c = jeu.getGrilleXY(i, j);
				// Off-grid lookups return null and the cell skips itself, so the count runs from 0
				// to 8.
				if (c != null && c != this && c.estVivante()) {
					nb++;
				}
			}
		}
		return nb;
	}
}
