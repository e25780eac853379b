/*
 * Shared grid-building helpers plus tests that check each rule's result on small patterns.
 */
package v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class VisiteurTest {
	/**
	 * Builds an all-dead grid and revives cells from consecutive x, y pairs; an odd argument count
	 * or an off-grid pair throws.
	 */
	static JeuDeLaVie jeuAvec(int... xy) {
		JeuDeLaVie jeu = new JeuDeLaVie();
		// With density 0, Math.random() < 0 is false for every cell, so all cells die.
		jeu.setDensiteDispertion(0);
		jeu.initialiseGrille();
		for (int i = 0; i < xy.length; i += 2) {
			jeu.getGrilleXY(xy[i], xy[i + 1]).vit();
		}
		return jeu;
	}

	static int nombreVivantes(JeuDeLaVie jeu) {
		int nb = 0;
		for (int x = 0; x < jeu.getXMax(); x++) {
			for (int y = 0; y < jeu.getYMax(); y++) {
				if (jeu.getGrilleXY(x, y).estVivante()) {
					nb++;
				}
			}
		}
		return nb;
	}

	@Test
	public void classiqueFaitTournerLeClignotant() {
		// The vertical triple at x 5 must turn horizontal at y 5.
		JeuDeLaVie jeu = jeuAvec(5, 4, 5, 5, 5, 6);
		jeu.calculerGenerationSuivante();
		assertTrue(jeu.getGrilleXY(4, 5).estVivante());
		assertTrue(jeu.getGrilleXY(5, 5).estVivante());
		assertTrue(jeu.getGrilleXY(6, 5).estVivante());
		assertEquals(3, nombreVivantes(jeu));
	}

	@Test
	public void classiqueGardeUnBlocDansLeCoin() {
		// A 2 by 2 block in the far corner checks that edge cells count only on-grid neighbours;
		// each cell keeps three.
		JeuDeLaVie jeu = jeuAvec(88, 78, 89, 78, 88, 79, 89, 79);
		jeu.calculerGenerationSuivante();
		assertTrue(jeu.getGrilleXY(89, 79).estVivante());
		assertEquals(4, nombreVivantes(jeu));
	}

	// (5, 5) a six voisines vivantes
	static final int[] SIX_VOISINES = {4, 4, 5, 4, 6, 4, 4, 6, 5, 6, 6, 6};

	@Test
	public void highLifeFaitNaitreAvecSixVoisines() {
		JeuDeLaVie jeu = jeuAvec(SIX_VOISINES);
		jeu.setRegle(new VisiteurRegles2(jeu));
		jeu.calculerGenerationSuivante();
		assertTrue(jeu.getGrilleXY(5, 5).estVivante());
	}

	@Test
	public void jourEtNuitGardeEnVieAvecSixVoisines() {
		JeuDeLaVie jeu = jeuAvec(SIX_VOISINES);
		// The centre is made live; with six neighbours, VisiteurRegles3 keeps it alive.
		jeu.getGrilleXY(5, 5).vit();
		jeu.setRegle(new VisiteurRegles3(jeu));
		jeu.calculerGenerationSuivante();
		assertTrue(jeu.getGrilleXY(5, 5).estVivante());
	}
}
