/*
 * A trivia question; ActividadTrivia builds it from preguntas.txt and compares the tapped button's
 * index with correcta.
 */
package ar.com.beldedor.pasapalabra.modelo;

import java.util.List;

/** A trivia question with three answers, one of them right. */
public class Pregunta {
    private final String enunciado;
    private final List<String> respuestas;
    /**
     * Index of the right answer in respuestas, from 0 to 2; the list given to the constructor is
     * stored as is.
     */
    private final int correcta;

    public Pregunta(String enunciado, List<String> respuestas, int correcta) {
        this.enunciado = enunciado;
        this.respuestas = respuestas;
        this.correcta = correcta;
    }

    public String getEnunciado() { return enunciado; }
    public List<String> getRespuestas() { return respuestas; }
    public int getCorrecta() { return correcta; }
}
