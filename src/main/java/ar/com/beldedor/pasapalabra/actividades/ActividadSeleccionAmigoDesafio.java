/*
 * Lists the player's Facebook friends in a RecyclerView through AdaptadorAmigoDesafio. When
 * Facebook login is active, it shows a progress view and requests the friends, and mostrarAmigos
 * fills the adapter from the reply. Otherwise mostrarAmigos runs at once with null, which leaves
 * the list empty and shows the no-friends view.
 */
package ar.com.beldedor.pasapalabra.actividades;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ar.com.beldedor.pasapalabra.adaptadores.AdaptadorAmigoDesafio;
import ar.com.beldedor.pasapalabra.facebook.PasapalabraFacebookRequests;
import ar.com.beldedor.pasapalabra.facebook.UserLogin;
import ar.com.beldedor.pasapalabra.modelo.Jugador;
import ar.com.beldedor.roscofutbol.R;

import butterknife.ButterKnife;

import com.facebook.GraphResponse;

import org.json.JSONArray;
import org.json.JSONObject;

/** The player's Facebook friends, each one to be challenged. */
public class ActividadSeleccionAmigoDesafio extends ActividadBasica {
    public RecyclerView recyclerAmigos;
    public View progressBar;
    public View noHayAmigos;

    public AdaptadorAmigoDesafio adaptador;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.actividad_seleccion_amigo_desafio);
        ButterKnife.bind(this);
        adaptador = new AdaptadorAmigoDesafio(this);
        recyclerAmigos.setLayoutManager(new LinearLayoutManager(this));
        recyclerAmigos.setAdapter(adaptador);
        if (UserLogin.isFacebookLoggedIn()) {
            progressBar.setVisibility(View.VISIBLE);
            PasapalabraFacebookRequests.pedirAmigos(this::mostrarAmigos);
        } else {
            mostrarAmigos(null);
        }
    }

    /**
     * Accepts null for no reply: a null response and a reply without a data array both give an
     * empty list, and the progress view is hidden either way.
     */
    public void mostrarAmigos(GraphResponse respuesta) {
        progressBar.setVisibility(View.GONE);
        // Cleared first, so a repeated call replaces the friends instead of adding them twice.
        adaptador.jugadores.clear();
        JSONObject datos = respuesta == null ? null : respuesta.getJSONObject();
        JSONArray amigos = datos == null ? null : datos.optJSONArray("data");
        for (int i = 0; amigos != null && i < amigos.length(); i++) {
            JSONObject amigo = amigos.optJSONObject(i);
            String id = amigo.optString("id");
            // The avatar URL is the Graph picture path built from the friend's id, asking for the
            // large size.
            adaptador.jugadores.add(new Jugador(id, amigo.optString("name"),
                    "https://graph.facebook.com/" + id + "/picture?type=large"));
        }
        adaptador.notifyDataSetChanged();
        // Decided after filling, so an empty data array shows the same view as no reply at all.
        noHayAmigos.setVisibility(adaptador.jugadores.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
