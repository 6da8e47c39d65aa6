package services

/** The service component's injector; the app's services take what they need from the app component. */
interface ServiceInjector
