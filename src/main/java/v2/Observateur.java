/*
 * Observer callback invoked so that the listener can refresh its view.
 */
package v2;

public interface Observateur {
	void actualise();
}
