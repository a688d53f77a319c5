/*
 * Immutable value holding a token, its expiration timestamp and a response code, with value-based
 * equals and hashCode and a readable toString. newBuilder returns a builder whose expiration
 * timestamp starts at 0. Response code 0 is treated as absent: it equals only another 0 and hashes
 * to 0, while non-zero codes go through EventTypeResolver.
 */
package unnamed;

public final class TokenResult {
   public static TokenResultBuilder newBuilder() {
      TokenResultBuilder builder = new TokenResultBuilder();
      // Only the expiration timestamp is preset; the builder's other fields keep their defaults.
      builder.tokenExpirationTimestamp = 0L;
      return builder;
   }

   public TokenResult(int responseCode, String token, long tokenExpirationTimestamp) {
      this.token = token;
      this.tokenExpirationTimestamp = tokenExpirationTimestamp;
      this.responseCode = responseCode;
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      }
      if (other instanceof TokenResult) {
         TokenResult that = (TokenResult) other;
         String token = this.token;
         // Tokens compare by equals, and two null tokens count as equal.
         if (token == null ? that.token == null : token.equals(that.token)) {
            long timestamp = that.tokenExpirationTimestamp;
            int otherCode = that.responseCode;
            if (this.tokenExpirationTimestamp == timestamp) {
               int code = this.responseCode;
               // Example: codes 0 and 1 are unequal without calling the resolver, since 0 matches
               // only 0.
               if (code == 0 ? otherCode == 0 : EventTypeResolver.areEqual(code, otherCode)) {
                  return true;
               }
            }
         }
      }
      return false;
   }

   @Override
   public final int hashCode() {
      String token = this.token;
      // Uses the 1000003 multiply-and-xor scheme: the token hash, then the timestamp folded to an
      // int, then the response code. A null token contributes 0.
      int hash = ((token == null ? 0 : token.hashCode()) ^ 1000003) * 1000003;
      long timestamp = this.tokenExpirationTimestamp;
      int code = this.responseCode;
      // The fold xors the high and low halves. For example, a timestamp of 2^32 + 5 folds to 1 ^ 5
      // = 4.
      return (code != 0 ? EventTypeResolver.hashOf(code) : 0) ^ (hash ^ (int) (timestamp >>> 32 ^ timestamp)) * 1000003;
   }

   @Override
   public final String toString() {
      String codeName;
      // Codes other than 1, 2 or 3, including 0, print as null.
      switch(this.responseCode) {
      case 1:
         codeName = "OK";
         break;
      case 2:
         codeName = "BAD_CONFIG";
         break;
      case 3:
         codeName = "AUTH_ERROR";
         break;
      default:
         codeName = "null";
      }

      String token = this.token;
      long timestamp = this.tokenExpirationTimestamp;
      StringBuilder builder = new StringBuilder();
      builder.append("TokenResult{token=");
      builder.append(token);
      builder.append(", tokenExpirationTimestamp=");
      builder.append(timestamp);
      builder.append(", responseCode=");
      builder.append(codeName);
      builder.append("}");
      return builder.toString();
   }

   public final String token;
   public final long tokenExpirationTimestamp;
   public final int responseCode;
}
