// Stand-in for NeoForge 21.1 / FML (not served by any registry here): only what the mod calls, in memory.
package net.neoforged.neoforge.attachment;

import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.Tag;
import net.neoforged.neoforge.common.util.INBTSerializable;

/** Data attached to an entity: a default value, and for serializable ones how it is saved. */
public final class AttachmentType<T> {
	private final Supplier<T> defaultValueSupplier;
	@Nullable
	private final Serializer<T> serializer;

	private AttachmentType(Builder<T> builder) {
		this.defaultValueSupplier = builder.defaultValueSupplier;
		this.serializer = builder.serializer;
	}

	public T createDefault() {
		return defaultValueSupplier.get();
	}

	@Nullable
	public Serializer<T> serializer() {
		return serializer;
	}

	/**
	 * Builders come only from here, unlike NeoForge, which also offers builder for data that is
	 * not saved and a copyOnDeath option.
	 */
	public static <S extends INBTSerializable<T>, T extends Tag> Builder<S> serializable(Supplier<S> defaultValueConstructor) {
		Builder<S> builder = new Builder<>(defaultValueConstructor);
		builder.serializer = new Serializer<>() {
			@Override
			public Tag write(S attachment, HolderLookup.Provider provider) {
				return attachment.serializeNBT(provider);
			}

			@Override
			public S read(Tag tag, HolderLookup.Provider provider) {
				S attachment = defaultValueConstructor.get();
				attachment.deserializeNBT(provider, (T) tag);
				return attachment;
			}
		};
		return builder;
	}

	/**
	 * Unlike NeoForge's serializer, read is given no attachment holder.
	 */
	public interface Serializer<T> {
		Tag write(T attachment, HolderLookup.Provider provider);

		T read(Tag tag, HolderLookup.Provider provider);
	}

	public static class Builder<T> {
		private final Supplier<T> defaultValueSupplier;
		private Serializer<T> serializer;

		private Builder(Supplier<T> defaultValueSupplier) {
			this.defaultValueSupplier = defaultValueSupplier;
		}

		public AttachmentType<T> build() {
			return new AttachmentType<>(this);
		}
	}
}
