package stream

import app.stream.ui.StreamStatusLambda

/** The stream screen's shared composable lambdas (the compiled form's ComposableSingletons). */
object StreamSingletons {
    /** The Live badge's row content. */
    @JvmField
    val liveBadgeContent = StreamStatusLambda(0)
}
