// Stand-in for CameraX (androidx.camera, a device; not served): facts about a frame.
package androidx.camera.core

interface ImageInfo {
    /** How far the frame must be turned clockwise to be upright. */
    val rotationDegrees: Int
}
