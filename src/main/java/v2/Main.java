/*
 * Entry point; builds the window, whose constructor then runs the simulation.
 */
package v2;

public class Main {
	public static void main (String[] args){
        new Fenetre();
    }
}
