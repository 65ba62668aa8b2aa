/*
 * On each join, a player with no integer credit entry gets one set to zero, and the data is saved
 * at once.
 */
package me.synolia.Kredi;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class PlayerJoinListener implements Listener{
	
	SettingsManager manager = SettingsManager.getInstance();
	
	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent e){
		Player p = e.getPlayer();
		if(FileUtil.getUtil().getKredi(p.getName()) == null){
			manager.getData().set(p.getName(), 0);
			manager.saveData();
		}
	}
	
}
