/*
 * Shows a ranking in a RecyclerView, using a row layout chosen by the caller. Each row shows the
 * name and score plus either an avatar or a position label, depending on which of the two views
 * the layout has. Highlighted entries get a light background.
 */
package ar.com.beldedor.pasapalabra.adaptadores;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ar.com.beldedor.pasapalabra.modelo.Jugador;
import ar.com.beldedor.pasapalabra.modelo.PuestoRanking;
import ar.com.beldedor.roscofutbol.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class AdaptadorRanking extends RecyclerView.Adapter<AdaptadorRanking.ViewHolder>{

    /**
     * Layout resource id inflated for every row. It must contain nombreJugador and puntajeJugador,
     * and at least one of avatar or puesto.
     */
    public int layoutItem;

    public List<? extends Jugador> jugadores = new ArrayList<>();

    public AdaptadorRanking(int layoutItem) {
       this.layoutItem = layoutItem;
    }

    @Override
    public int getItemCount() {
        return jugadores.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int posicion) {
        Jugador jugador = jugadores.get(posicion);
        holder.nombre.setText(jugador.getNombre());
        holder.puntaje.setText(String.valueOf(jugador.getPuntaje()));
        // When the layout has no avatar, puesto must exist. The label counts from one, so position
        // 0 shows #1.
        if (holder.avatar != null) {
            Glide.with(holder.itemView.getContext()).load(jugador.getAvatar()).into(holder.avatar);
        } else {
            holder.puesto.setText(String.format("#%d", posicion + 1));
        }

        // Only PuestoRanking entries can be highlighted. The else branch resets recycled rows to
        // transparent.
        if (jugador instanceof PuestoRanking && ((PuestoRanking) jugador).estaDestacado()) {
            holder.itemView.setBackgroundResource(R.color.blancoTransparente);
        } else {
            holder.itemView.setBackgroundResource(android.R.color.transparent);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup padre, int tipoVista) {
        View itemView = LayoutInflater.from(padre.getContext()).inflate(this.layoutItem,null);

        return new ViewHolder(itemView);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.nombreJugador) public TextView nombre;

        @BindView(R.id.puntajeJugador) public TextView puntaje;

        @BindView(R.id.puesto) public TextView puesto;

        @BindView(R.id.avatar) public CircleImageView avatar;

        public ViewHolder(final View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

    }
}
