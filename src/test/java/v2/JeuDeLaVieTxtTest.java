/*
 * Checks the text printed to standard output for one step.
 */
package v2;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class JeuDeLaVieTxtTest {
	@Test
	public void afficheChaqueGeneration() {
		JeuDeLaVie jeu = VisiteurTest.jeuAvec(0, 1, 1, 1, 2, 1);
		jeu.attacheObservateur(new JeuDeLaVieTxt(jeu));
		ByteArrayOutputStream sortie = new ByteArrayOutputStream();
		PrintStream out = System.out;
		System.setOut(new PrintStream(sortie));
		try {
			jeu.calculerGenerationSuivante();
		} finally {
			System.setOut(out);
		}
		// The horizontal triple turns vertical at x 1, giving three rows with '*' in column 1;
		// println adds the closing newline.
		String ligne = ".*" + ".".repeat(88) + "\n";
		assertEquals(ligne.repeat(3) + (".".repeat(90) + "\n").repeat(77) + "\n", sortie.toString());
	}
}
