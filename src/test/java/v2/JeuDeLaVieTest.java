/*
 * Tests undo history, random initialisation density and observer attachment on the game.
 */
package v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class JeuDeLaVieTest {
	@Test
	public void reculerRendLaGrilleDeDepart() {
		// A vertical triple at x 5, a cell at (6, 6) and an isolated cell at (20, 20).
		JeuDeLaVie jeu = VisiteurTest.jeuAvec(5, 4, 5, 5, 5, 6, 6, 6, 20, 20);
		assertFalse(jeu.possibleDeReculer());
		jeu.calculerGenerationSuivante();
		jeu.calculerGenerationSuivante();
		jeu.calculerGenerationPrecedente();
		jeu.calculerGenerationPrecedente();
		assertFalse(jeu.possibleDeReculer());
		// Undoing with an empty history must leave the grid unchanged.
		jeu.calculerGenerationPrecedente();
		assertTrue(jeu.getGrilleXY(5, 4).estVivante());
		assertTrue(jeu.getGrilleXY(6, 6).estVivante());
		assertTrue(jeu.getGrilleXY(20, 20).estVivante());
		assertEquals(5, VisiteurTest.nombreVivantes(jeu));
		jeu.calculerGenerationSuivante();
		// A random reset must clear the stack filled by the step just before it.
		jeu.initialiseGrille();
		assertFalse(jeu.possibleDeReculer());
	}

	@Test
	public void initialiseGrilleSuitLaDensite() {
		JeuDeLaVie jeu = new JeuDeLaVie();
		jeu.setDensiteDispertion(0.3);
		jeu.initialiseGrille();
		// 7200 is 90 by 80 cells, and the 0.03 tolerance allows for random sampling.
		assertEquals(0.3, VisiteurTest.nombreVivantes(jeu) / 7200.0, 0.03);
	}

	@Test
	public void seulUnObservateurAttacheEstPrevenu() {
		JeuDeLaVie jeu = new JeuDeLaVie();
		final int[] nb = {0};
		Observateur obs = () -> nb[0]++;
		jeu.attacheObservateur(obs);
		jeu.calculerGenerationSuivante();
		jeu.calculerGenerationSuivante();
		jeu.detacheObservateur(obs);
		// This third step runs after detaching, so only two notifications are counted.
		jeu.calculerGenerationSuivante();
		assertEquals(2, nb[0]);
	}
}
