package app.result

import kotlin.random.Random

// Random request code from 65536 up to Int.MAX_VALUE.
internal val RequestCodeOffset: () -> Int = {
    Random.nextInt(2147418112) + 65536
}
