package ad.init;

/**
 * Holds a callback given by setCallback, which dispatch triggers.
 */
public interface AdActionListener {
    void setCallback(d7.a_2 callback);

    void dispatch();
}
