// Stand-in for the belritra SDK core: a source of frames for a data capture context.
package com.belritra.datacapture.core.source

interface FrameSource
