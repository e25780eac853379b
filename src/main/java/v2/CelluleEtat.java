/*
 * Cell state contract: switch to living or dead, report liveness, accept visitors.
 */
package v2;

public interface CelluleEtat {
	public CelluleEtat vit();
	
	public CelluleEtat meurt();
	
	public boolean estVivante();
	
	public void accepte(Visiteur p, Cellule c);
}
