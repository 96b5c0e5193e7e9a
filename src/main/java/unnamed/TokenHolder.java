/*
 * Holds one token string that is fixed at construction.
 */
package unnamed;

public final class TokenHolder {
    public final String token;

    public TokenHolder(String str) {
        this.token = str;
    }
}
