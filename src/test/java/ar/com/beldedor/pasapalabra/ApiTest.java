/*
 * Robolectric tests of the app's API layer. Before each test, a local leaderboard server starts on
 * port 8765 and a session is signed in; after it, the server stops and the session logs out. The
 * tests submit scores, fetch rankings, create and save challenges, sync lives and coins, and check
 * the results. Async results are awaited with Espera.hasta, which drains the main looper. Stored
 * data is read back from the Firebase database with Espera.leer.
 */
package ar.com.beldedor.pasapalabra;

import static ar.com.beldedor.pasapalabra.Espera.*;
import static org.junit.Assert.*;

import android.os.Handler;
import android.os.Looper;

import ar.com.beldedor.pasapalabra.api.ApiCallback;
import ar.com.beldedor.pasapalabra.api.ApiProvider;
import ar.com.beldedor.pasapalabra.api.leaderboards.LeaderboardAPI$GetLeaderboardCallback;
import ar.com.beldedor.pasapalabra.api.leaderboards.LeaderboardAPI$Leaderboard;
import ar.com.beldedor.pasapalabra.api.leaderboards.LeaderboardAPI$LeaderboardCallback;
import ar.com.beldedor.pasapalabra.facebook.UserLogin;
import ar.com.beldedor.pasapalabra.modelo.*;

import com.facebook.*;
import com.facebook.login.LoginManager;
import com.google.firebase.database.*;

import leaderboard.ServidorLeaderboard;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class ApiTest {
    private ServidorLeaderboard servidor;

    @Before
    public void iniciar() {
        // The port must match the one Espera.agregarAlServidor writes to, so the two change
        // together.
        servidor = ServidorLeaderboard.iniciar(8765);
        // Every test here starts signed in; a test that needs no session logs out on its own.
        Espera.iniciarSesion();
    }

    @After
    public void detener() {
        servidor.detener();
        // Logging out after each test keeps one test's session from leaking into the next.
        LoginManager.getInstance().logOut();
    }

    /**
     * Asks for the signed-in player's place and waits until the callback fills the reference. The
     * failure callback throws; because it runs while hasta idles the looper, the AssertionError
     * with message "fetchMyRanking fallo" reaches the caller of this helper.
     */
    private static PuestoRanking miPuesto(LeaderboardAPI$Leaderboard leaderboard) {
        // An AtomicReference lets the anonymous callback hand back a value that the enclosing
        // method reads.
        AtomicReference<PuestoRanking> puesto = new AtomicReference<>();
        leaderboard.fetchMyRanking(new LeaderboardAPI$LeaderboardCallback() {
            @Override
            public void onRanking(PuestoRanking recibido) {
                puesto.set(recibido);
            }

            @Override
            public void onFailure() {
                throw new AssertionError("fetchMyRanking fallo");
            }
        });
        Espera.hasta(() -> puesto.get() != null);
        return puesto.get();
    }

    @Test
    public void submitScoreLlegaAlServidorYVuelveConElPuesto() throws Exception {
        // One other entry at 900 sits above the 400 submitted next, so the expected position is 2.
        agregarAlServidor("general", "otro", 900, "Otro");
        List<String> respuestas = new ArrayList<>();
        // Each server reply is added to respuestas, and the wait below ends on the first one; an
        // error callback fails the test.
        LeaderboardAPI$Leaderboard.GENERAL.submitScore(400, respuestas::add, error -> { throw new AssertionError(error); });
        Espera.hasta(() -> !respuestas.isEmpty());

        PuestoRanking puesto = miPuesto(LeaderboardAPI$Leaderboard.GENERAL);
        assertEquals(400, puesto.getPuntaje());
        assertEquals(2, puesto.getPosicion().intValue());
        assertEquals(UserLogin.getUserId(), puesto.getFacebookId());
    }

    @Test
    public void fetchMyRankingEnviaAntesUnMejorPuntajeLocal() {
        List<String> respuestas = new ArrayList<>();
        // Submits 100, then stores a better local best of 500. The fetch is expected to report
        // 500, so it must send the local best before reading the place.
        LeaderboardAPI$Leaderboard.TRIVIA_MUNDIAL.submitScore(100, respuestas::add, error -> { throw new AssertionError(error); });
        Espera.hasta(() -> !respuestas.isEmpty());
        Preferencias.guardarPuntaje(500);

        assertEquals(500, miPuesto(LeaderboardAPI$Leaderboard.TRIVIA_MUNDIAL).getPuntaje());

        Preferencias.guardarPuntaje(600);
        // The logout is posted, so it runs during the next idle of the main looper, inside
        // miPuesto's wait. With no session the fetch must fail, and assertThrows catches the
        // failure callback's message.
        new Handler(Looper.getMainLooper()).post(LoginManager.getInstance()::logOut);
        assertEquals("fetchMyRanking fallo", assertThrows(AssertionError.class, () -> miPuesto(LeaderboardAPI$Leaderboard.TRIVIA_MUNDIAL)).getMessage());
    }

    @Test
    public void fetchTopUneElPuestoPropioEnSuLugar() throws Exception {
        // Three entries at 300, 200 and 100, the last one the player's own. It is expected last,
        // at position 3, and highlighted.
        agregarAlServidor("general", "a", 300, "Ana");
        agregarAlServidor("general", "b", 200, "Beto");
        agregarAlServidor("general", UserLogin.getUserId(), 100, "Yo");
        AtomicReference<List<PuestoRanking>> ranking = new AtomicReference<>();
        LeaderboardAPI$Leaderboard.GENERAL.fetchTop(new LeaderboardAPI$GetLeaderboardCallback() {
            @Override
            public void onLeaderboard(List<PuestoRanking> puestos) {
                ranking.set(puestos);
            }

            @Override
            public void onFailure() {
                throw new AssertionError("fetchTop fallo");
            }
        });
        Espera.hasta(() -> ranking.get() != null);

        List<PuestoRanking> puestos = ranking.get();
        assertEquals(3, puestos.size());
        assertEquals("Ana", puestos.get(0).getNombre());
        assertTrue(puestos.get(2).estaDestacado());
        assertEquals(3, puestos.get(2).getPosicion().intValue());
    }

    @Test
    public void crearDesafioLoGuardaConSusRelaciones() {
        AtomicReference<Desafio> creado = new AtomicReference<>();
        // No wait follows this call, so the callback must have run before crearDesafio returns, or
        // creado is still null.
        ApiProvider.instancia.api.crearDesafio(Juego.ROSCO, new Jugador("amigo", "Amigo", "url"), new ApiCallback<Desafio>() {
            @Override
            public void onSuccess(Desafio desafio) {
                creado.set(desafio);
            }

            @Override
            public void error(Exception error) {
                throw new AssertionError(error);
            }
        });

        Desafio desafio = creado.get();
        assertNotNull(desafio.getDynamoDBId());
        // The test expects the stored value to be the very object the callback received.
        assertSame(desafio, leer("desafios/" + desafio.getDynamoDBId()));
        // The creator holds the first turn.
        assertEquals(UserLogin.getUserId(), desafio.getTurnoJugadorId());
        // A relation is stored under each player's id, keyed by the challenge id; the opponent's
        // relation carries the game kind.
        RelacionJugadorDesafio relacion = (RelacionJugadorDesafio) leer("relaciones/amigo/" + desafio.getDynamoDBId());
        assertEquals(Juego.ROSCO, relacion.getJuego());
        assertNotNull(leer("relaciones/" + UserLogin.getUserId() + "/" + desafio.getDynamoDBId()));

        // Saving an existing challenge is expected to keep its id and overwrite the stored
        // puntajeRetador with 120.
        String id = desafio.getDynamoDBId();
        desafio.setPuntajeRetador(120);
        ApiProvider.instancia.api.saveChallenge(desafio);
        assertEquals(id, desafio.getDynamoDBId());
        assertEquals(120, ((Desafio) leer("desafios/" + id)).getPuntajeRetador());
    }

    @Test
    public void crearDesafioSinSesionEsUnError() {
        // Ends the session opened in iniciar, so crearDesafio runs with no user.
        LoginManager.getInstance().logOut();
        AtomicReference<Exception> error = new AtomicReference<>();
        ApiProvider.instancia.api.crearDesafio(Juego.ROSCO, new Jugador("amigo", "Amigo", "url"), new ApiCallback<Desafio>() {
            @Override
            public void onSuccess(Desafio desafio) {
                throw new AssertionError("sin sesion no hay desafio");
            }

            @Override
            public void error(Exception recibido) {
                error.set(recibido);
            }
        });
        // As on the success path, the error must arrive before crearDesafio returns.
        assertNotNull(error.get());
    }

    @Test
    public void actualizarVidaLeeLaGuardadaOEmpiezaConCinco() {
        String ruta = "vidas/" + UserLogin.getUserId();
        // With nothing stored yet, the first call is expected to write a record and leave 5 lives
        // in Preferencias.
        ApiProvider.instancia.api.actualizarVida();
        Espera.hasta(() -> leer(ruta) != null);
        assertEquals(5, Preferencias.obtenerVida().getVidasActuales());

        // Writes 2 lives straight into the database; the next call is expected to copy them into
        // Preferencias.
        FirebaseDatabase.getInstance().getReference(ruta).setValue(new Vida(2));
        ApiProvider.instancia.api.actualizarVida();
        Espera.hasta(() -> Preferencias.obtenerVida().getVidasActuales() == 2);
    }

    /**
     * Fetches the current user's coin objects with a Graph API GET on the current token and
     * returns the "data" array.
     */
    private static JSONArray monedasEnFacebook() throws Exception {
        return new GraphRequest(AccessToken.getCurrentAccessToken(), "me/objects/pasapalabra_beldedor:coin", null, HttpMethod.GET, null)
                .executeAndWait().getJSONObject().getJSONArray("data");
    }

    private static int cantidad(JSONArray monedas) throws Exception {
        // The quantity sits inside a JSON string in the first item's "object" field, so that
        // string is parsed again before data.quantity is read.
        return new JSONObject(monedas.getJSONObject(0).getString("object")).getJSONObject("data").getInt("quantity");
    }

    @Test
    public void elSaldoSeCreaYLuegoSeActualizaEnFacebook() throws Exception {
        // Saving coins is expected to create the object and record a request id in preferences;
        // the wait ends when that key appears.
        Preferencias.guardarMonedas(120);
        Espera.hasta(() -> Preferencias.getPreferencias().contains("PREFERENCIA_ID_REQUEST_MONEDAS"));
        assertEquals(120, cantidad(monedasEnFacebook()));

        Preferencias.guardarMonedas(200);
        // The update lands asynchronously, so the read is retried until it shows 200. Checked
        // exceptions are rethrown as AssertionError because BooleanSupplier can't throw them.
        Espera.hasta(() -> {
            try {
                return cantidad(monedasEnFacebook()) == 200;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        // There is still one object, so the second save changed the existing one rather than
        // adding another.
        assertEquals(1, monedasEnFacebook().length());
    }
}
