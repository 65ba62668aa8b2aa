// Stand-in for Bukkit's chat colours: the ones Kredi uses, written as '§' and a code.
package org.bukkit;

public enum ChatColor {
	
	/**
	 * Only four of Bukkit's colours exist here.
	 */
	AQUA('b'), GREEN('a'), RED('c'), YELLOW('e');
	
	final char code;
	
	ChatColor(char code){
		this.code = code;
	}
	
	@Override
	public String toString(){
		return "§" + code;
	}
	
	public static String translateAlternateColorCodes(char alt, String text){
		return text.replaceAll(alt + "(?=[0-9a-fk-orA-FK-OR])", "§");
	}
	
}
