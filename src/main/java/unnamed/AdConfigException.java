package unnamed;

/**
 * An exception that carries an error code.
 */
public class AdConfigException extends chu {

    /**
     * The code goes to chu. LatencyRecorder maps code 3 to status 1.
     */
    public AdConfigException(String message, int code) {
        super(message, code);
    }
}
