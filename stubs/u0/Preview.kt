// Stand-ins for CameraX view classes under their obfuscated names (CameraX is not served).
package u0

/** A texture view preview; h is the surface request it serves. */
class v_2(val h: z.o1_2)

/** A preview's settings. */
class c_2
