/*
 * Live state: living again returns itself, dying yields a new dead state, and visitors get the
 * live-cell callback.
 */
package v2;

public class CelluleEtatVivant implements CelluleEtat {
	public CelluleEtat vit() {
		return this;
	}

	public CelluleEtat meurt() {
		return new CelluleEtatMort();
	}

	public boolean estVivante() {
		return true;
	}

	public void accepte(Visiteur p, Cellule c) {
		p.visiteCelluleVivante(c);
	}
}
