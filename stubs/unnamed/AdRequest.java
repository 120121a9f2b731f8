// Stand-in for the Google Mobile Ads SDK's AdRequest (and its Builder), which no registry serves.
// Ads never fill in this build.
package unnamed;

public final class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        public Builder() {
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
