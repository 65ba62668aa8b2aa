// Stand-in for a Bukkit command sender: what it is sent is printed behind its name.
package org.bukkit.command;

public class CommandSender {
	
	final String name;
	final boolean op;
	
	public CommandSender(String name, boolean op){
		this.name = name;
		this.op = op;
	}
	
	public String getName(){
		return name;
	}
	
	public boolean isOp(){
		return op;
	}
	
	/**
	 * Prints to standard output, prefixed by name.
	 */
	public void sendMessage(String message){
		System.out.println(name + ": " + message);
	}
	
}
