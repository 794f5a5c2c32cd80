// Stand-in for CameraX (androidx.camera, a device; not served): something a camera is bound to.
package androidx.camera.core

abstract class UseCase
