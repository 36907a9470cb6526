/*
 * Screen-level Robolectric tests of the ranking, friend selection, playing and returning a
 * challenge, and the challenge created when the app starts. They run against the local leaderboard
 * server on port 8765. Unlike ApiTest, each test begins logged out and signs in only when it needs
 * to. Screens are built with Robolectric and pressed through Espera.clic, and each next started
 * Intent is read to follow the flow from one activity to the next.
 */
package ar.com.beldedor.pasapalabra;

import static ar.com.beldedor.pasapalabra.Espera.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import ar.com.beldedor.pasapalabra.actividades.*;
import ar.com.beldedor.pasapalabra.api.ApiProvider;
import ar.com.beldedor.pasapalabra.facebook.UserLogin;
import ar.com.beldedor.pasapalabra.fake.GeneradorDeDesafiosFake;
import ar.com.beldedor.pasapalabra.modelo.*;
import ar.com.beldedor.roscofutbol.R;

import com.facebook.*;
import com.facebook.login.LoginManager;

import leaderboard.ServidorLeaderboard;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class DesafiosTest {
    private ServidorLeaderboard servidor;

    @Before
    public void iniciar() {
        // Logs out first, so a test that never signs in really has no session.
        LoginManager.getInstance().logOut();
        servidor = ServidorLeaderboard.iniciar(8765);
    }

    @After
    public void detener() {
        servidor.detener();
        LoginManager.getInstance().logOut();
    }

    @Test
    public void elRankingDestacaElPuestoPropio() throws Exception {
        Espera.iniciarSesion();
        // The player's own 150 falls between 300 and 100, so it should land in the middle: index
        // 1, position 2.
        agregarAlServidor("general", "a", 300, "Ana");
        agregarAlServidor("general", UserLogin.getUserId(), 150, "Yo");
        agregarAlServidor("general", "b", 100, "Beto");
        ActividadRanking ranking = Robolectric.buildActivity(ActividadRanking.class).setup().get();
        // The adapter fills after the async fetch, so the test waits for three rows before
        // checking the layouts.
        Espera.hasta(() -> ranking.adaptador.getItemCount() == 3);

        assertEquals(View.GONE, ranking.progressBar.getVisibility());
        assertEquals(View.GONE, ranking.layoutLogin.getVisibility());
        assertEquals(View.VISIBLE, ranking.layoutInvitar.getVisibility());
        PuestoRanking propio = (PuestoRanking) ranking.adaptador.jugadores.get(1);
        assertTrue(propio.estaDestacado());
        assertEquals(2, propio.getPosicion().intValue());
        // The invite button is expected to open a share chooser.
        clic(ranking.findViewById(R.id.botonInvitar));
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(ranking).getNextStartedActivity().getAction());
    }

    @Test
    public void sinSesionElRankingPideLoginYElLoginLoCarga() throws Exception {
        agregarAlServidor("general", "a", 300, "Ana");
        // With no session the login layout shows and the list stays empty, even though the server
        // has an entry.
        ActividadRanking ranking = Robolectric.buildActivity(ActividadRanking.class).setup().get();
        assertEquals(View.VISIBLE, ranking.layoutLogin.getVisibility());
        assertEquals(0, ranking.adaptador.getItemCount());

        // Login is expected to finish within the click: the layout hides and the one server entry
        // loads.
        clic(ranking.findViewById(R.id.botonLogin));
        assertTrue(UserLogin.isLoggedIn());
        assertEquals(View.GONE, ranking.layoutLogin.getVisibility());
        Espera.hasta(() -> ranking.adaptador.getItemCount() == 1);
    }

    @Test
    public void unAmigoDeFacebookSeDesafia() {
        Espera.iniciarSesion();
        Bundle amiga = new Bundle();
        amiga.putString("name", "Amiga");
        // Adds a friend named Amiga through a Graph API POST, so the selection list has exactly
        // one row.
        new GraphRequest(AccessToken.getCurrentAccessToken(), "me/friends", amiga, HttpMethod.POST, null).executeAndWait();
        ActividadSeleccionAmigoDesafio actividad = Robolectric.buildActivity(ActividadSeleccionAmigoDesafio.class).setup().get();
        Espera.hasta(() -> actividad.adaptador.getItemCount() == 1);
        assertEquals(View.GONE, actividad.noHayAmigos.getVisibility());

        View fila = actividad.recyclerAmigos.getLayoutManager().findViewByPosition(0);
        assertEquals("Amiga", ((TextView) fila.findViewById(R.id.nombreJugador)).getText().toString());
        // Challenging the friend is expected to start ActividadInicioDesafio with a Desafio whose
        // opponent is Amiga, and to finish the selection screen.
        clic(fila.findViewById(R.id.desafiar));
        Intent inicio = shadowOf(actividad).getNextStartedActivity();
        assertEquals(ActividadInicioDesafio.class.getName(), inicio.getComponent().getClassName());
        Desafio desafio = (Desafio) inicio.getSerializableExtra("desafio");
        assertEquals("Amiga", desafio.getOponente().getNombre());
        assertTrue(actividad.isFinishing());
    }

    @Test
    public void sinAmigosSeMuestraElAviso() {
        Espera.iniciarSesion();
        ActividadSeleccionAmigoDesafio actividad = Robolectric.buildActivity(ActividadSeleccionAmigoDesafio.class).setup().get();
        // The test waits for loading to end rather than for rows, since none arrive; then the
        // no-friends notice must show.
        Espera.hasta(() -> actividad.progressBar.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, actividad.noHayAmigos.getVisibility());
    }

    @Test
    public void unDesafioSeJuegaGuardaElPuntajeYSeDevuelve() {
        Espera.iniciarSesion();
        Desafio desafio = GeneradorDeDesafiosFake.INSTANCE.createFakeChallenge();
        // The challenge is saved first, so the result screen can later find it under its id.
        ApiProvider.instancia.api.saveChallenge(desafio);

        Intent conDesafio = new Intent(Intent.ACTION_MAIN).putExtra("desafio", desafio);
        ActividadInicioDesafio inicio = Robolectric.buildActivity(ActividadInicioDesafio.class, conDesafio).setup().get();
        assertEquals(desafio.getRetador().getNombre(), inicio.nombreJugador.getText().toString());
        clic(inicio.findViewById(R.id.botonJugar));
        Intent partida = shadowOf(inicio).getNextStartedActivity();
        ActividadPartida juego = Robolectric.buildActivity(ActividadPartida.class, partida).setup().get();
        // Moves the looper clock ahead by a whole match, so the game ends on time and starts the
        // challenge result screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(ActividadPartida.SEGUNDOS_PARTIDA));
        Intent fin = shadowOf(juego).getNextStartedActivity();
        assertEquals(ActividadResultadoDesafio.class.getName(), fin.getComponent().getClassName());

        // The test supplies the summary itself: an empty list with 12 seconds, which scores
        // 0*10+12 = 12.
        fin.putExtra(ActividadResultado.EXTRA_RESUMEN_PARTIDA, new ResumenPartida(new ArrayList<>(), 12));
        ActividadResultadoDesafio resultado = Robolectric.buildActivity(ActividadResultadoDesafio.class, fin).setup().get();
        Desafio guardado = (Desafio) leer("desafios/" + desafio.getDynamoDBId());
        // The opponent's 12 is saved, and the turn id is set to "-1".
        assertEquals(12, guardado.getPuntajeOponente());
        assertEquals("-1", guardado.getTurnoJugadorId());
        assertTrue(resultado.turnoDe.getText().toString().contains(desafio.getRetador().getNombre()));
        assertTrue(resultado.puntajeRival.getText().toString().contains(String.valueOf(desafio.getPuntajeRetador())));

        // Returning the challenge is expected to build a new Desafio with the roles swapped: the
        // old challenger becomes the opponent, under a new id.
        clic(resultado.devolverDesafio);
        Intent devuelto = shadowOf(resultado).getNextStartedActivity();
        Desafio nuevo = (Desafio) devuelto.getSerializableExtra("desafio");
        assertEquals(desafio.getRetador().getNombre(), nuevo.getOponente().getNombre());
        assertFalse(nuevo.getDynamoDBId().equals(desafio.getDynamoDBId()));
        // A new summary with 7 seconds is given for the returned challenge; on this screen the
        // return button is expected to be hidden.
        devuelto.putExtra(ActividadResultado.EXTRA_RESUMEN_PARTIDA, new ResumenPartida(new ArrayList<>(), 7));
        ActividadResultadoDesafio propio = Robolectric.buildActivity(ActividadResultadoDesafio.class, devuelto).setup().get();
        assertEquals(View.GONE, propio.devolverDesafio.getVisibility());
    }

    @Test
    public void elDesafioFalsoSeGuardaYSeNotifica() {
        Espera.iniciarSesion();
        // Starting ActividadInicial while signed in is expected to store one challenge and post
        // one notification.
        Robolectric.buildActivity(ActividadInicial.class).setup();
        NotificationManager notificaciones = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        Espera.hasta(() -> shadowOf(notificaciones).getAllNotifications().size() == 1);

        // The player's relations map holds one key, the challenge id, which is used to read the
        // challenge itself.
        Map<?, ?> relaciones = (Map<?, ?>) leer("relaciones/" + UserLogin.getUserId());
        assertEquals(1, relaciones.size());
        Desafio desafio = (Desafio) leer("desafios/" + relaciones.keySet().iterator().next());
        assertEquals(UserLogin.getUserId(), desafio.getTurnoJugadorId());
        // The other side of the relation is stored under the id "-1".
        assertTrue(leer("relaciones/-1/" + desafio.getDynamoDBId()) != null);
    }
}
