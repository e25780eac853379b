/*
 * Owns a 90 by 80 grid of cells and advances it one generation at a time in two passes. First each
 * cell is visited by the current rule, which may queue commands through ajouteCommande. Then all
 * queued commands run, so every decision is based on the old grid. Each generation's command list
 * is pushed on a stack so it can be undone, and observers are notified after every change.
 */
package v2;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;
import java.util.concurrent.CopyOnWriteArrayList;

public class JeuDeLaVie implements Observable {
	private int xMax = 90;
	private int yMax = 80;
	private Cellule[][] grille = new Cellule[xMax][yMax];
	private double densiteDispertion = 0.5;
	private Visiteur regle = new VisiteurClassique(this);
	private List<Observateur> observateurs = new CopyOnWriteArrayList<Observateur>();
	private List<Commande> commandes = new ArrayList<Commande>();
	/**
	 * One entry per computed generation; popping it and running each command's inverse restores
	 * the previous grid.
	 */
	private Stack<List<Commande>> generations = new Stack<List<Commande>>();

	public JeuDeLaVie() {
		for (int x = 0; x < xMax; x++) {
			for (int y = 0; y < yMax; y++) {
				grille[x][y] = new Cellule(x, y, this);
			}
		}
	}

	public synchronized void initialiseGrille() {
		for (int x = 0; x < xMax; x++) {
			for (int y = 0; y < yMax; y++) {
				if (Math.random() < densiteDispertion) {
					grille[x][y].vit();
				} else {
					grille[x][y].meurt();
				}
			}
		}
		// Undo history is dropped because the random grid did not come from those commands.
		generations.clear();
		notifieObservateur();
	}

	public Cellule getGrilleXY(int x, int y) {
		if (x < 0 || y < 0 || x >= xMax || y >= yMax) {
			return null;
		}
		return grille[x][y];
	}

	public int getXMax() {
		return xMax;
	}

	public int getYMax() {
		return yMax;
	}

	public void setDensiteDispertion(double densite) {
		densiteDispertion = densite;
	}

	public void setRegle(Visiteur v) {
		regle = v;
	}

	public void ajouteCommande(Commande c) {
		commandes.add(c);
	}

	public synchronized void calculerGenerationSuivante() {
		// A new list is needed because the previous one now belongs to the history stack.
		commandes = new ArrayList<Commande>();
		for (int x = 0; x < xMax; x++) {
			for (int y = 0; y < yMax; y++) {
				grille[x][y].accepte(regle);
			}
		}
		for (Commande c : commandes) {
			c.executer();
		}
		generations.push(commandes);
		notifieObservateur();
	}

	public synchronized void calculerGenerationPrecedente() {
		if (possibleDeReculer()) {
			for (Commande c : generations.pop()) {
				c.executerInverse();
			}
			notifieObservateur();
		}
	}

	public boolean possibleDeReculer() {
		return !generations.isEmpty();
	}

	public void attacheObservateur(Observateur obs) {
		observateurs.add(obs);
	}

	public void detacheObservateur(Observateur obs) {
		observateurs.remove(obs);
	}

	public void notifieObservateur() {
		for (Observateur obs : observateurs) {
			obs.actualise();
		}
	}
}
