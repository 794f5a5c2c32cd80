// Stand-in for the belritra SDK core: which part of a frame codes are picked from.
package com.belritra.datacapture.core.area

interface LocationSelection
