// Stands in for androidx.window.sidecar.SidecarDisplayFeature, part of the sidecar API that devices provide at run time (no registry serves it).
package androidx.window.sidecar;

public final class SidecarDisplayFeature {
}
