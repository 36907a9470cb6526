/*
 * Holds the single shared PasapalabraAPI, a FirebaseApi, reached through instancia.
 */
package ar.com.beldedor.pasapalabra.api;

public class ApiProvider {
    public static final ApiProvider instancia = new ApiProvider();

    public final PasapalabraAPI api = new FirebaseApi();
}
