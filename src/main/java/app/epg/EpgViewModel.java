package app.epg;

/**
 * The model of the EPG screen (activity_epg). Its binding only checks the variable's type and
 * binds nothing from it, so the class has no members.
 */
public class EpgViewModel {
}
