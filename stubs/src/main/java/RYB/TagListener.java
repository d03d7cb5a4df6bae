// Stand-in for the vendor's pick-to-light SDK (package RYB); the real SDK is not available here.
// Only what the program calls is present.
package RYB;

/**
 * Receives tag presses. A listener is registered with {@link RYB_PTL_API#addTaglistListeners}.
 */
public interface TagListener {

    /**
     * Called once for every press raised on a tag.
     */
    void tagEvent(TagEvent tagEvent);
}
