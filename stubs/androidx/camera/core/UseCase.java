// Stand-in for CameraX's UseCase: one job bound to the camera (preview, analysis, capture). The stand-in
// ProcessCameraProvider attaches a use case while its lifecycle is started and detaches it otherwise.
package androidx.camera.core;

public abstract class UseCase {
    private boolean attached;

    /** Stand-in plumbing, called by ProcessCameraProvider: the camera now runs for this use case. */
    public void onAttach() {
        attached = true;
    }

    /** Stand-in plumbing, called by ProcessCameraProvider: the camera stopped for this use case. */
    public void onDetach() {
        attached = false;
    }

    protected boolean isAttached() {
        return attached;
    }
}
