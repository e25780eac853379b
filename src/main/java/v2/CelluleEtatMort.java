/*
 * Dead state: dying again keeps the same object, while living returns a new live state.
 */
package v2;

public class CelluleEtatMort implements CelluleEtat {
	public CelluleEtat vit() {
		return new CelluleEtatVivant();
	}

	public CelluleEtat meurt() {
		return this;
	}

	public boolean estVivante() {
		return false;
	}

	public void accepte(Visiteur p, Cellule c) {
		p.visiteCelluleMorte(c);
	}
}
