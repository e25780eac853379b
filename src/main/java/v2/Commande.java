/*
 * Undoable action bound to one cell, with execution and its inverse.
 */
package v2;

public abstract class Commande {
	Cellule cellule;
	
	public Commande(Cellule uneCellule) {
		cellule = uneCellule;
	}
	
	public abstract void executer();
	public abstract void executerInverse();
}
