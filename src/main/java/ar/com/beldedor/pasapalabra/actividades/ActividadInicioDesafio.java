/*
 * Shows the other player of a challenge passed in the "desafio" extra: their name, avatar and
 * score. Whether the current user is the challenger decides who the rival is, and jugar hands the
 * same challenge to ActividadPartida.
 */
package ar.com.beldedor.pasapalabra.actividades;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import ar.com.beldedor.pasapalabra.facebook.UserLogin;
import ar.com.beldedor.pasapalabra.modelo.Desafio;
import ar.com.beldedor.pasapalabra.modelo.Jugador;
import ar.com.beldedor.roscofutbol.R;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

/** Shows the rival of a challenge; playing starts the rosco with the challenge. */
public class ActividadInicioDesafio extends ActividadBasica {
    public CircleImageView avatar;
    public TextView nombreJugador;
    public TextView puntajeRival;

    public Desafio desafio;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.actividad_inicio_desafio);
        ButterKnife.bind(this);
        desafio = (Desafio) getIntent().getSerializableExtra("desafio");
        // Requires the "desafio" extra. As challenger, the rival is the opponent with the
        // opponent's score; otherwise the rival is the challenger with the challenger's score.
        boolean soyRetador = desafio.esRetador(UserLogin.getUserId());
        Jugador rival = soyRetador ? desafio.getOponente() : desafio.getRetador();
        nombreJugador.setText(rival.getNombre());
        puntajeRival.setText(getString(R.string.puntaje_rival, soyRetador ? desafio.getPuntajeOponente() : desafio.getPuntajeRetador()));
        Glide.with(this).load(rival.getAvatar()).into(avatar);
    }

    public void jugar() {
        Intent intent = new Intent(this, ActividadPartida.class);
        intent.putExtra("desafio", desafio);
        startActivity(intent);
        // Finishing here means that going back from the game does not return to this screen.
        finish();
    }
}
