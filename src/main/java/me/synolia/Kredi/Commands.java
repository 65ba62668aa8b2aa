/*
 * Handles the kredi command. With no arguments it prints usage, "gör" reports the stored credit
 * for a name, and "+" or "-" let an operator add or remove credit for an online player. Balances
 * live in the shared SettingsManager data, keyed by player name. Reads go through
 * FileUtil.getKredi, and each write sets the entry and then saves the data at once.
 */
package me.synolia.Kredi;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Commands implements CommandExecutor{

	/**
	 * Both fields hold shared singletons, so commands read and write the same data as the join
	 * listener.
	 */
	SettingsManager manager = SettingsManager.getInstance();
	FileUtil util = FileUtil.getUtil();
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		if(cmd.getName().equalsIgnoreCase("kredi")){
			if(args.length == 0){
				sender.sendMessage(Kredi.PREFIX + ChatColor.GREEN + "/kredi gör <isim> >" + ChatColor.YELLOW + " Kredi miktarını gösterir");
				sender.sendMessage(Kredi.PREFIX + ChatColor.GREEN + "/kredi [+/-] <isim> >" + ChatColor.YELLOW + " Oyuncuya kredi ver ");
				return true;
			}
			// This match is case-sensitive, unlike "+" and "-". The name is only looked up in
			// stored data, so it isn't checked against online players.
			if(args[0].equals("gör")){
				if(args.length == 1){
					sender.sendMessage(Kredi.PREFIX + ChatColor.RED + "/kredi gör <isim>");
					return true;
				}
				String name;
				try {
					name = args[1];
				}catch (Exception e) {
					sender.sendMessage(ChatColor.RED + args[1] + " isimli oyuncu bulunamadı");
					return true;
				}
				// Null means there is no integer entry for that exact name.
				if(util.getKredi(name) != null){
					sender.sendMessage(ChatColor.GREEN + name + " isimli oyuncunun " + util.getKredi(name) + " kadar kredisi var!");
					return true;
				}else{
					sender.sendMessage(ChatColor.RED + args[1] + " isimli oyuncu bulunamadı");
					return true;
				}
			}else{
				
				// Needs at least three arguments. If the first word is neither "+" nor "-",
				// control reaches the final return without sending a reply.
				if(args.length > 2){
					if(args[0].equalsIgnoreCase("+")){
						if(sender.isOp()){
							Player p;
							try{
								p = Bukkit.getPlayer(args[1]);
							}catch (Exception e) {
								sender.sendMessage(ChatColor.RED + args[1] + " isimli oyuncu bulunamadı !");
								return true;
							}
							// Bukkit.getPlayer only finds online players, so this path can't
							// change credit for an offline name.
							if(p == null){
								sender.sendMessage(ChatColor.RED + args[1] + " isimli oyuncu bulunamadı !");
								return true;
							}
							Integer ekle;
							try{
								ekle = Integer.parseInt(args[2]);
							}catch(Exception e){
								sender.sendMessage(ChatColor.RED + "Bir sorun oluştu!");
								return true;
							}
							// A missing entry counts as zero, so the first change creates the
							// entry.
							Integer current = util.getKredi(p.getName());
							if(current == null){
								current = 0;
							}
							// For example, a stored 10 with an amount of 5 gives 15. Because
							// parseInt accepts a sign, the amount itself may be negative.
							int miktar = current + ekle;
							
							// Saving straight after the set keeps the stored file in step with
							// each change.
							manager.getData().set(p.getName(), miktar);
							manager.saveData();
							sender.sendMessage(ChatColor.GREEN + p.getName() + " isimli oyuncunun hesabına " + ekle + " kredi eklendi !");
							p.sendMessage(ChatColor.YELLOW + "Hesabınıza " + ekle + " kredi eklenmiştir !. Suanda " + miktar +" krediniz mevcut");
							return true;
						}else{
							sender.sendMessage(ChatColor.RED + "Bunu Kullanamazsınız !");
							return true;
						}
					}else if(args[0].equalsIgnoreCase("-")){
						if(sender.isOp()){
							Player p;
							try{
								p = Bukkit.getPlayer(args[1]);
							}catch (Exception e) {
								sender.sendMessage(ChatColor.RED + args[1] + " isimli oyuncu bulunamadı !");
								return true;
							}
							if(p == null){
								sender.sendMessage(ChatColor.RED + args[1] + " isimli oyuncu bulunamadı !");
								return true;
							}
							Integer ekle;
							try{
								ekle = Integer.parseInt(args[2]);
							}catch(Exception e){
								sender.sendMessage(ChatColor.RED + "Bir sorun oluştu!");
								return true;
							}
							Integer current = util.getKredi(p.getName());
							if(current == null){
								current = 0;
							}
							// For example, a stored 10 with an amount of 3 gives 7.
							int miktar = current - ekle;
							
							manager.getData().set(p.getName(), miktar);
							manager.saveData();
							sender.sendMessage(ChatColor.GREEN + p.getName() + " isimli oyuncunun hesabından " + ekle + " kredi alındı !");
							p.sendMessage(ChatColor.YELLOW + "Hesabınızdan " + ekle + " kredi alındı !. Suanda " + miktar +" krediniz mevcut");
							return true;
						}else{
							sender.sendMessage(ChatColor.RED + "Bunu Kullanamazsınız !");
							return true;
						}
					}
					
				}else{
					// Reached whenever the first word isn't "gör" and fewer than three arguments
					// were given.
					sender.sendMessage(ChatColor.RED + "/kredi [+/-] <isim> [miktar]");
					return true;
				}
				
			}
		}
		// Returning true stops Bukkit from echoing the command's usage text.
		return true;
	}
	
	
}
