/*
 * The rosco's letters, A to Z, with Ñ placed after N, in declaration order.
 */
package ar.com.beldedor.pasapalabra.modelo;

public enum Letra {
    A, B, C, D, E, F, G, H, I, J, K, L, M, N, Ñ, O, P, Q, R, S, T, U, V, W, X, Y, Z
}
