package app.di

/** The app component's Hilt supertype under the name AppComponent uses. */
typealias BaseSingletonComponent = SingletonComponentBase
