/*
 * Implements the game API on the Firebase Realtime Database and takes the root reference fresh on
 * every call. Lives always go to Preferencias, and are also written remotely for a logged-in
 * player. crearDesafio saves the challenge first to obtain its key, then writes one relation per
 * player under that key.
 */
package ar.com.beldedor.pasapalabra.api;

import ar.com.beldedor.pasapalabra.facebook.UserLogin;
import ar.com.beldedor.pasapalabra.modelo.Desafio;
import ar.com.beldedor.pasapalabra.modelo.Juego;
import ar.com.beldedor.pasapalabra.modelo.Jugador;
import ar.com.beldedor.pasapalabra.modelo.Preferencias;
import ar.com.beldedor.pasapalabra.modelo.RelacionJugadorDesafio;
import ar.com.beldedor.pasapalabra.modelo.Vida;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

/**
 * The game API over the Firebase Realtime Database: vidas/<jugador>, desafios/<id>,
 * relaciones/<jugador>/<desafio> and sugerencias.
 */
public class FirebaseApi implements PasapalabraAPI {

    private DatabaseReference raiz() {
        return FirebaseDatabase.getInstance().getReference();
    }

    @Override
    public void actualizarVida() {
        if (!UserLogin.isLoggedIn()) {
            // A logged-out player is seeded with Vida.MAXIMO only when no lives are stored yet, so
            // an existing count is kept.
            if (Preferencias.obtenerVida() == null) {
                Preferencias.guardarVida(new Vida(Vida.MAXIMO));
            }
            return;
        }
        // Reads once: a stored value replaces the local one, and a missing one is created at
        // Vida.MAXIMO, both locally and remotely, through guardarVida.
        raiz().child("vidas").child(UserLogin.getUserId()).addListenerForSingleValueEvent(new FirebaseDatabaseCallback<Vida>() {
            @Override
            public void onDataLoaded(Vida vida) {
                Preferencias.guardarVida(vida);
            }

            @Override
            public void onEmpty() {
                guardarVida(new Vida(Vida.MAXIMO));
            }
        });
    }

    @Override
    public void guardarVida(Vida vida) {
        // The local copy comes first, so Preferencias holds the value even for a logged-out
        // player.
        Preferencias.guardarVida(vida);
        if (UserLogin.isLoggedIn()) {
            raiz().child("vidas").child(UserLogin.getUserId()).setValue(vida);
        }
    }

    @Override
    public void crearDesafio(Juego juego, Jugador jugador, ApiCallback<Desafio> callback) {
        if (!UserLogin.isLoggedIn()) {
            // Fails through the callback rather than by throwing when nobody is logged in.
            callback.error(new IllegalStateException("NO_USUARIO"));
            return;
        }
        try {
            Desafio desafio = new Desafio();
            desafio.setJuego(juego);
            desafio.setEstado(Desafio.Estado.EN_JUEGO);
            desafio.setVersionTabla(1);
            desafio.setRetador(new Jugador(UserLogin.getUserId(), UserLogin.getUserName(), UserLogin.getProfilePhotoUrl()));
            desafio.setRetadorId(UserLogin.getUserId());
            desafio.setOponente(jugador);
            desafio.setOponenteId(jugador.getId());
            // The challenger plays first.
            desafio.setTurnoJugadorId(UserLogin.getUserId());
            // Must run before the relations are built, because it assigns the key that
            // getDynamoDBId then returns to them.
            saveChallenge(desafio);
            RelacionJugadorDesafio relacion1 = new RelacionJugadorDesafio(desafio.getRetadorId(), desafio.getDynamoDBId());
            relacion1.setJuego(juego);
            RelacionJugadorDesafio relacion2 = new RelacionJugadorDesafio(desafio.getOponenteId(), desafio.getDynamoDBId());
            relacion2.setJuego(juego);
            saveRelations(relacion1, relacion2);
            callback.onSuccess(desafio);
        } catch (Exception e) {
            callback.error(e);
        }
    }

    @Override
    public void saveChallenge(Desafio desafio) {
        DatabaseReference desafios = raiz().child("desafios");
        // No key yet means a new challenge, and push() makes a fresh key; otherwise the same child
        // is overwritten.
        DatabaseReference referencia = desafio.getDynamoDBId() == null ? desafios.push() : desafios.child(desafio.getDynamoDBId());
        // The key is set before setValue, so the stored challenge carries its own key.
        desafio.setDynamoDBId(referencia.getKey());
        referencia.setValue(desafio);
    }

    @Override
    public void saveRelations(RelacionJugadorDesafio relacion1, RelacionJugadorDesafio relacion2) {
        for (RelacionJugadorDesafio relacion : new RelacionJugadorDesafio[]{relacion1, relacion2}) {
            // Each player gets an entry under their own id, so either player can list the
            // challenge.
            raiz().child("relaciones").child(relacion.getJugadorId()).child(relacion.getDesafioId()).setValue(relacion);
        }
    }

    @Override
    public void enviarSugerencia(String sugerencia) {
        // push() gives every suggestion its own key, so none overwrites another.
        raiz().child("sugerencias").push().setValue(sugerencia);
    }
}
