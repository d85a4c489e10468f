/*
 * Has no members at all, so implementing it requires nothing.
 */
package app.view;

public interface ItemCallback {
}
