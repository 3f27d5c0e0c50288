// Stand-in for NeoForge 21.1 / FML (not served by any registry here): only what the mod calls, in memory.
package net.neoforged.fml.common;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Mod {
	/** The mod id, as in neoforge.mods.toml. */
	String value();
}
