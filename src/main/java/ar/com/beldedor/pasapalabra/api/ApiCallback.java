/*
 * Result of an asynchronous API call: onSuccess with the value, or error with the exception.
 */
package ar.com.beldedor.pasapalabra.api;

public interface ApiCallback<T> {
    void onSuccess(T resultado);

    void error(Exception error);
}
