// Stand-in for CameraX's ProcessCameraProvider: binds use cases to a lifecycle. There is no camera device;
// the bound "camera" runs the use cases (see androidx.camera.core.StandIn) while the lifecycle is at least
// started, keeps zoom and torch state, and has no flash unit.
package androidx.camera.lifecycle;

import android.content.Context;
import android.os.Looper;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.StandIn;
import androidx.camera.core.UseCase;
import androidx.camera.core.ZoomState;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ProcessCameraProvider {
    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();

    private final List<Binding> bindings = new ArrayList<>();

    private ProcessCameraProvider() {
    }

    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        return StandIn.done(INSTANCE);
    }

    public Camera bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
        // Throws for a use case already bound anywhere, unlike CameraX, which allows binding it
        // again to the same lifecycle.
        for (Binding b : bindings) {
            for (UseCase u : useCases) {
                if (b.useCases.contains(u)) throw new IllegalStateException("Use case already bound: " + u);
            }
        }
        // Each call makes a new camera, so zoom is not shared between calls for one lifecycle,
        // unlike CameraX, which returns one camera per lifecycle and selector.
        Binding binding = new Binding(owner, Arrays.asList(useCases));
        bindings.add(binding);
        owner.getLifecycle().addObserver(binding);
        return binding.camera;
    }

    public void unbindAll() {
        for (Binding b : new ArrayList<>(bindings)) b.unbind();
    }

    private final class Binding implements LifecycleEventObserver {
        final LifecycleOwner owner;
        final List<UseCase> useCases;
        final StandInCamera camera = new StandInCamera();
        boolean running;

        Binding(LifecycleOwner owner, List<UseCase> useCases) {
            this.owner = owner;
            this.useCases = new ArrayList<>(useCases);
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                unbind();
            } else if (source.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                start();
            } else {
                stop();
            }
        }

        void start() {
            if (running) return;
            running = true;
            for (UseCase u : useCases) u.onAttach();
        }

        void stop() {
            if (!running) return;
            running = false;
            for (UseCase u : useCases) u.onDetach();
        }

        void unbind() {
            stop();
            owner.getLifecycle().removeObserver(this);
            bindings.remove(this);
        }
    }

    private static final class StandInCamera implements Camera, CameraControl, CameraInfo {
        private static final float MIN_ZOOM = 1f;
        private static final float MAX_ZOOM = 4f;
        private final MutableLiveData<Integer> torchState = new MutableLiveData<>(0);
        private final MutableLiveData<ZoomState> zoomState = new MutableLiveData<>(zoom(MIN_ZOOM));

        @Override
        public CameraControl getCameraControl() {
            return this;
        }

        @Override
        public CameraInfo getCameraInfo() {
            return this;
        }

        @Override
        public boolean hasFlashUnit() {
            return false;
        }

        @Override
        public LiveData<Integer> getTorchState() {
            return torchState;
        }

        @Override
        public LiveData<ZoomState> getZoomState() {
            return zoomState;
        }

        /**
         * Returns a completed future, unlike CameraX, whose future fails with
         * IllegalStateException when there is no flash unit.
         */
        @Override
        public ListenableFuture<Void> enableTorch(boolean torch) {
            // No flash unit: the torch stays off.
            return StandIn.done(null);
        }

        /**
         * Out-of-range values are clamped to 1 to 4 here, or 0 to 1 for linear zoom, unlike
         * CameraX, whose future then fails with IllegalArgumentException.
         */
        @Override
        public ListenableFuture<Void> setZoomRatio(float ratio) {
            set(zoomState, zoom(Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, ratio))));
            return StandIn.done(null);
        }

        @Override
        public ListenableFuture<Void> setLinearZoom(float linearZoom) {
            float linear = Math.max(0f, Math.min(1f, linearZoom));
            set(zoomState, zoom(MIN_ZOOM + linear * (MAX_ZOOM - MIN_ZOOM)));
            return StandIn.done(null);
        }

        @Override
        public ListenableFuture<Void> startFocusAndMetering(FocusMeteringAction action) {
            // A fixed-focus stand-in: nothing to move.
            return StandIn.done(null);
        }

        private static <T> void set(MutableLiveData<T> data, T value) {
            if (Looper.myLooper() == Looper.getMainLooper()) data.setValue(value);
            else data.postValue(value);
        }

        private static ZoomState zoom(float ratio) {
            return new ZoomState() {
                @Override
                public float getZoomRatio() {
                    return ratio;
                }

                @Override
                public float getMaxZoomRatio() {
                    return MAX_ZOOM;
                }

                @Override
                public float getMinZoomRatio() {
                    return MIN_ZOOM;
                }

                @Override
                public float getLinearZoom() {
                    return (ratio - MIN_ZOOM) / (MAX_ZOOM - MIN_ZOOM);
                }
            };
        }
    }
}
