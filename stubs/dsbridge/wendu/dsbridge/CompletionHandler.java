// Stand-in for DSBridge (wendu.dsbridge, not served): the handler a JS bridge method gets for an async answer.
package wendu.dsbridge;

public interface CompletionHandler<T> {
    /** Answers the JS call and closes its callback. */
    void complete(T retValue);

    /** Answers the JS call with no value and closes its callback. */
    void complete();

    /** Sends a value to the JS callback and keeps it open for more. */
    void setProgressData(T value);
}
