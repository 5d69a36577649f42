/*
 * Groups the phone, event, session, ticket, connection and gate records of one log entry and
 * renders them as a text block. Each constructor fills one combination of parts and leaves the
 * others null. Setters can fill or replace every part except connection and gates afterwards.
 * toString decides which parts appear from which are set.
 */
package com.evberel.mobileflow_plugin.object.dto.logging;

import gate.GateInfo;

import java.util.List;
import java.util.stream.Collectors;

public class LogDto {
    private EventDto event;
    private List<GateDto> gates;
    private PhoneDto phone;
    private SessionDto session;
    private ConnectionDto connection;
    private TicketDto ticket;


    /**
     * Only this constructor sets connection, and it leaves gates null.
     */
    public LogDto(EventDto event, PhoneDto phoneDto, SessionDto sessionDto, ConnectionDto connectionDto, TicketDto ticketDto) {
        this.event = event;
        this.phone = phoneDto;
        this.session = sessionDto;
        this.connection = connectionDto;
        this.ticket = ticketDto;
    }

    public LogDto(PhoneDto phoneDto, EventDto event) {
        this.event = event;
        this.phone = phoneDto;
    }
    public LogDto(PhoneDto phoneDto, SessionDto sessionDto) {
        this.phone = phoneDto;
        this.ticket = ticket;
        this.session = sessionDto;
    }
    public LogDto(PhoneDto phoneDto, SessionDto sessionDto,EventDto event) {
        this.phone = phoneDto;
        this.event = event;
        this.session = sessionDto;
    }
    /**
     * Each GateInfo becomes a GateDto in list order. One company or device id that does not parse
     * aborts the whole construction. A null list throws NullPointerException, and an empty list
     * gives an empty gates list.
     */
    public LogDto(PhoneDto phoneDto, SessionDto sessionDto, EventDto event, List<GateInfo> gateInfos) {
        this.phone = phoneDto;
        this.event = event;
        this.session = sessionDto;

        gates = gateInfos.stream().map(GateDto::new).collect(Collectors.toList());
    }
    /**
     * Session stays null here, so toString omits this ticket until setPassageDto supplies a
     * session.
     */
    public LogDto(PhoneDto phoneDto, TicketDto ticketDto) {
        this.phone = phoneDto;
        this.ticket = ticketDto;
    }

    public LogDto(PhoneDto phoneDto, TicketDto ticketDto, EventDto event) {
        this.phone = phoneDto;
        this.ticket = ticketDto;
        this.event = event;
    }

    public LogDto(PhoneDto phoneDto, TicketDto ticketDto, SessionDto sessionDto) {
        this.phone = phoneDto;
        this.ticket = ticketDto;
        this.session = sessionDto;
    }
    public LogDto(PhoneDto phoneDto, TicketDto ticketDto, SessionDto sessionDto, EventDto event) {
        this.phone = phoneDto;
        this.session = sessionDto;
        this.ticket = ticketDto;
        this.event = event;
    }

    /**
     * Leaves every field null, so toString throws NullPointerException until setPhone has been
     * called.
     */
    public LogDto() {

    }

    public ConnectionDto getConnection() {
        return connection;
    }

    public EventDto getEvent() {
        return event;
    }

    /**
     * getPassageDto and setPassageDto read and write the session field despite the different name.
     */
    public SessionDto getPassageDto() {
        return session;
    }

    public PhoneDto getPhone() {
        return phone;
    }

    public TicketDto getTicket() {
        return ticket;
    }

    public void setEvent(EventDto event) {
        this.event = event;
    }

    public void setPassageDto(SessionDto sessionDto) {
        this.session = sessionDto;
    }

    public void setPhone(PhoneDto phoneDto) {
        this.phone = phoneDto;
    }
    public void setTicket(TicketDto ticketDto) {
        this.ticket = ticketDto;
    }

    /**
     * Phone and event are always printed; a null phone throws NullPointerException, and an entry
     * with no event prints "null" in its place.
     * Ticket and session are printed only when both are set; connection and gates are never
     * printed.
     */
    public String toString(){

        // With a ticket set but no session, for example from LogDto(PhoneDto, TicketDto), the else
        // branch runs and the ticket does not appear in the text.
        if (ticket != null && session != null)
            return "\n#LogDto:\n " + phone.toString() + "\n" +ticket.toString()+ "\n" +session.toString()+ "\n" + event;
        else
            return "\n#LogDto:\n " + phone.toString() + "\n" + event;
    }

}
