/*
 * While the effectParticles setting is off, an invisibility effect with particles about to apply
 * to a player is cancelled and replaced by a particle-free copy.
 */
package de.norriza.tyl.event.tweaks;

import de.norriza.tyl.TweakYourLife;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityPotionEffectEvent;
import org.bukkit.potion.PotionEffect;

public class EffectTweak implements Listener {

    @EventHandler
    public void onEffect(EntityPotionEffectEvent event) {
        if (TweakYourLife.get().effectParticles()) return;
        // Cancle Potion Particles
        if (event.getEntity() instanceof Player player) {
            PotionEffect origin = event.getNewEffect();
            if (origin == null)
                return;
            else if (!origin.getType().getName().equals("INVISIBILITY"))
                return;
            else if (!origin.hasParticles())
                return;

            // The copy sets ambient and particles false, so if adding it raises this event again,
            // the hasParticles check returns early instead of recursing.
            PotionEffect effect = new PotionEffect(origin.getType(), origin.getDuration(), origin.getAmplifier(), false, false, origin.hasIcon());
            player.addPotionEffect(effect);
            event.setCancelled(true);
        }
    }
}
