/*
 * Feeds a RecyclerView with players who can be challenged, and starts a challenge when a row's
 * challenge button is tapped. Each row shows the player's name and avatar on an alternating
 * background, and the holder remembers its player so the tap handler knows whom to challenge. A
 * tap checks the cached lives: with lives left it shows a shared progress dialog and asks the API
 * to create a ROSCO challenge, while with none it opens the no-lives screen. The jugadores list
 * starts empty, and getItemCount follows its size.
 */
package ar.com.beldedor.pasapalabra.adaptadores;

import android.app.ProgressDialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import ar.com.beldedor.pasapalabra.actividades.ActividadBasica;
import ar.com.beldedor.pasapalabra.actividades.ActividadInicioDesafio;
import ar.com.beldedor.pasapalabra.actividades.ActividadNoHayVidas;
import ar.com.beldedor.pasapalabra.api.ApiCallback;
import ar.com.beldedor.pasapalabra.api.ApiProvider;
import ar.com.beldedor.pasapalabra.api.PasapalabraAPI;
import ar.com.beldedor.pasapalabra.modelo.Desafio;
import ar.com.beldedor.pasapalabra.modelo.Juego;
import ar.com.beldedor.pasapalabra.modelo.Jugador;
import ar.com.beldedor.pasapalabra.modelo.Preferencias;
import ar.com.beldedor.pasapalabra.modelo.Vida;
import ar.com.beldedor.roscofutbol.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class AdaptadorAmigoDesafio extends RecyclerView.Adapter<AdaptadorAmigoDesafio.ViewHolder> {

    public ActividadBasica actividad;

    /**
     * A single progress dialog, created once in the constructor, is shared by every row and shown
     * while a challenge is being created.
     */
    public ProgressDialog dialogoCreacion;

    public List<Jugador> jugadores = new ArrayList<>();

    public AdaptadorAmigoDesafio(ActividadBasica actividad) {
        this.actividad = actividad;
        this.dialogoCreacion = new ProgressDialog(actividad);
        dialogoCreacion.setMessage(actividad.getString(R.string.creando_partida));
    }

    @Override
    public int getItemCount() {
        return jugadores.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int posicion) {
        // Even positions get the dark background and odd positions a transparent one, so rows 0
        // and 2 are dark. Both branches set a value because a recycled holder keeps the previous
        // row's background.
        if (posicion % 2 == 0) {
            holder.container.setBackgroundResource(R.color.colorPrimaryMoreDark);
        } else {
            holder.container.setBackgroundResource(android.R.color.transparent);
        }
        Jugador jugador = jugadores.get(posicion);
        // Stored so that listenerDesafiar, created once per holder, challenges whichever player
        // the holder currently shows.
        holder.jugador = jugador;
        holder.nombre.setText(jugador.getNombre());
        Glide.with(holder.itemView.getContext()).load(jugador.getAvatar()).into(holder.avatar);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup padre, int tipoVista) {
        View itemView = LayoutInflater.from(padre.getContext()).inflate(R.layout.item_amigo_desafio,null);

        return new ViewHolder(itemView);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.nombreJugador) public TextView nombre;

        @BindView(R.id.avatar) public CircleImageView avatar;

        @BindView(R.id.desafiar) public View desafiar;

        @BindView(R.id.container)
        public View container;

        public Jugador jugador;

        public ViewHolder(final View itemView) {
            super(itemView);

            // bind must run first because it assigns desafiar. listenerDesafiar is already
            // non-null here, since field initializers run after super and before the rest of the
            // constructor body.
            ButterKnife.bind(this, itemView);
            this.desafiar.setOnClickListener(this.listenerDesafiar);
        }

        public final View.OnClickListener listenerDesafiar = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Vida vida = Preferencias.obtenerVida();
                // With no cached lives, a tap does nothing.
                if (vida != null) {
                    if (vida.getVidasActuales() > 0) {
                        try{ dialogoCreacion.show(); } catch (Exception e){}

                        PasapalabraAPI api = ApiProvider.instancia.api;
                        Juego juego = Juego.ROSCO;
                        Jugador jugadorDesafiado = jugador;
                        ApiCallback<Desafio> callback = new ApiCallback<Desafio>() {
                            @Override
                            public void onSuccess(final Desafio desafio) {
                                try{ dialogoCreacion.cancel(); } catch (Exception e){}

                                Intent intent = new Intent(actividad, ActividadInicioDesafio.class);
                                intent.putExtra("desafio", desafio);
                                actividad.startActivity(intent);
                                // Finishing the list activity means going back from the challenge
                                // screen does not return to it.
                                actividad.finish();
                            }

                            @Override
                            public void error(Exception error) {
                                try{ dialogoCreacion.cancel(); } catch (Exception e){}

                                // The toast is posted through runOnUiThread so it is shown on the
                                // main thread, whichever thread delivers the error.
                                actividad.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Toast.makeText(actividad, R.string.error_creando_partida, Toast.LENGTH_SHORT).show();
                                    }
                                });
                            }
                        };
                        api.crearDesafio(juego, jugadorDesafiado, callback);
                    } else {
                        // Zero lives lead to the no-lives screen instead, again finishing the
                        // current activity.
                        Intent intent = new Intent(actividad, ActividadNoHayVidas.class);
                        actividad.startActivity(intent);
                        actividad.finish();
                    }
                }
            }
        };

    }
}
