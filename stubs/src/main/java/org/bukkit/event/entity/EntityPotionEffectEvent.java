// Minecraft server stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.potion.PotionEffect;

/**
 * Bukkit also gives old effect, cause, action.
 */
public class EntityPotionEffectEvent extends org.bukkit.event.Cancellable {
	final Entity entity;
	final PotionEffect effect;

	public EntityPotionEffectEvent(Entity entity, PotionEffect effect) {
		this.entity = entity;
		this.effect = effect;
	}

	public Entity getEntity() { return entity; }
	public PotionEffect getNewEffect() { return effect; }
}
